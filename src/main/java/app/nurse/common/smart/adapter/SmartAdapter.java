/*
 * setData swaps in the list of products. onBindViewHolder writes each product's name into a cell
 * inflated from the home-grid layout, and a tap is forwarded to the listener if one is set.
 * setData does not notify the RecyclerView, so the caller has to call a notify method after it for
 * the grid to change.
 */
package app.nurse.common.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.smartpension.entity.smarthome.ProductsData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the smart-pension home grid: each product's name; a tap is passed on with its
 * position.
 */
public class SmartAdapter extends RecyclerView.Adapter<SmartAdapter.SmartHolder> {
    public Context context;
    public List<ProductsData> data = new ArrayList<>();
    public OnItemViewClickListener listener;

    public interface OnItemViewClickListener {
        void onItemViewClick(int position, View view);
    }

    public SmartAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ProductsData> data) {
        // Null becomes an empty list, so getItemCount and data.get never meet a null list. A given
        // list is kept itself, not copied, so later edits to it show at the next bind.
        this.data = data == null ? new ArrayList<ProductsData>() : data;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SmartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmartHolder(LayoutInflater.from(context).inflate(R.layout.smart_item_home_smart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SmartHolder holder, int position) {
        ProductsData item = data.get(position);
        holder.name.setText(item.getProductName() == null ? "" : item.getProductName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time rather than taken from the bind, so it
                    // stays right after items move. It can be NO_POSITION (-1) while the holder is
                    // being removed, which the listener has to tolerate.
                    listener.onItemViewClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class SmartHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public SmartHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_smart_name);
        }
    }
}
