/*
 * Binds a JSONArray of bed objects to rows and sends taps on a row's bind button to the
 * NewBedView. setData swaps the array without notifying RecyclerView, so the rows redraw only
 * after a separate notify call.
 */
package common.app.core.base.adapter.bed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.childrennurse.R;

import common.app.core.base.ui.view.bed.NewBedView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The beds found while binding a new bed: each row shows the bed's device name and its picture by
 * kind (Bed_MOD 3 is a smart mattress, 0 a sensor), and its bind button hands the bed to the screen.
 */
public class BedListAdapter extends RecyclerView.Adapter<BedListAdapter.BedHolder> {

    public Context context;
    public NewBedView view;
    public JSONArray data = new JSONArray();

    public BedListAdapter(Context context, NewBedView view) {
        this.context = context;
        this.view = view;
    }

    public void setData(JSONArray data) {
        // Null becomes an empty array, so getItemCount and optJSONObject always have an array to
        // read.
        this.data = data == null ? new JSONArray() : data;
    }

    @NonNull
    @Override
    public BedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BedHolder(LayoutInflater.from(context).inflate(R.layout.bed_adapter_newbed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BedHolder holder, int position) {
        // optJSONObject gives null for an entry that is not an object, and such a row is left
        // untouched.
        final JSONObject bed = data.optJSONObject(position);
        if (bed == null) {
            return;
        }
        // A missing Bed_MOD gives -1, which shows bed_icon1 without the sensor mark. Bed_MOD 3
        // shows bed_icon2, and 0 shows bed_icon1 with the mark.
        int bedMod = bed.optInt("Bed_MOD", -1);
        // optString gives empty text when Devicename is missing.
        holder.deviceName.setText(bed.optString("Devicename"));
        // The type label is hidden on every row.
        holder.bedType.setVisibility(View.GONE);
        holder.bedImage.setImageResource(bedMod == 3 ? R.drawable.bed_icon2 : R.drawable.bed_icon1);
        holder.sensorMark.setVisibility(bedMod == 0 ? View.VISIBLE : View.GONE);
        holder.bindText.setText(context.getResources().getString(R.string.newbed_bind));
        // The listener is set on every bind and captures this row's bed, because holders are
        // reused across positions.
        holder.bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onBindClick(bed);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    public static class BedHolder extends RecyclerView.ViewHolder {
        public ImageView bedImage;
        public ImageView sensorMark;
        public TextView bedType;
        public TextView deviceName;
        public View bindButton;
        public TextView bindText;

        public BedHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            bedImage = itemView.findViewById(R.id.iv_itemnewbed_bed);
            sensorMark = itemView.findViewById(R.id.ivYic);
            bedType = itemView.findViewById(R.id.tv_itemnewbed_type);
            deviceName = itemView.findViewById(R.id.tv_itemnewbed_deviceId);
            bindButton = itemView.findViewById(R.id.rl_bindbed);
            bindText = itemView.findViewById(R.id.tvBind);
        }
    }
}
