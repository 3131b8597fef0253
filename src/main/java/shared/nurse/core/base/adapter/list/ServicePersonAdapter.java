/*
 * Binds ServicePersonData rows into item_service_person views and reports row taps to the shared
 * OnItemClickListener, with the row's position at tap time. The list is held by reference, so
 * getData returns the very list being shown. A caller that changes isSelect on its items must
 * notify the adapter before the check boxes redraw.
 */
package shared.nurse.core.base.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.entity.support.ServicePersonData;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;

import shared.nurse.core.base.adapter.listener.item.OnItemClickListener;

/**
 * The people an order can be served for: name and phone, the chosen one checked.
 */
public class ServicePersonAdapter extends RecyclerView.Adapter<ServicePersonAdapter.PersonHolder> {
    public Context context;
    public ArrayList<ServicePersonData> data;
    public OnItemClickListener listener;

    public ServicePersonAdapter(Context context, ArrayList<ServicePersonData> data) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never check for null.
        this.data = data == null ? new ArrayList<ServicePersonData>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<ServicePersonData> getData() {
        return data;
    }

    @NonNull
    @Override
    public PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonHolder(LayoutInflater.from(context).inflate(R.layout.item_service_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PersonHolder holder, int position) {
        ServicePersonData person = data.get(position);
        holder.name.setText(person.getName() == null ? "" : person.getName());
        holder.phone.setText(person.getPhone() == null ? "" : person.getPhone());
        // Set on every bind, because a recycled holder keeps the check state of the row it showed
        // before.
        holder.check.setChecked(person.isSelect());
        // holder is final so the listener can ask it for its position at tap time; that position
        // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class PersonHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView phone;
        public CheckBox check;

        public PersonHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_person_name);
            phone = itemView.findViewById(R.id.tv_person_phone);
            check = itemView.findViewById(R.id.cb_person_select);
        }
    }
}
