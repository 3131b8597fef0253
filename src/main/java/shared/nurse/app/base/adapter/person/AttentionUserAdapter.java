/*
 * Binds AttentionUser rows into item_attention_user views in one of two modes, chosen by whether
 * familyView is non-null. The first constructor sets the family screen's delete mode and starts
 * with an empty list until setUsers or setData supplies one. The second constructor sets the pick
 * mode and uses the caller's list. Row taps go to an optional listener with the row's position at
 * tap time. The list is held by reference, so the caller, setUsers and getData all share it.
 */
package shared.nurse.app.base.adapter.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.personnurse.entity.person.AttentionUser;
import com.dalsatec.android.swipe.childrennurse.R;

import java.util.ArrayList;

import app.nurse.common.module.view.family.relation.FamilyView;
import shared.nurse.app.base.ui.view.person.AttentionUserView;

/**
 * Rows of people (name and phone). On the family screen (familyView set) each row has a delete
 * that asks the screen to confirm cancelling that follow; on a pick list each row shows whether it
 * is the one selected and reports taps to the item listener.
 */
public class AttentionUserAdapter extends RecyclerView.Adapter<AttentionUserAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public Context context;
    public int type;
    public FamilyView familyView;
    public AttentionUserView userView;
    /**
     * Never null: both constructors and setUsers keep an empty list in place of null, so
     * getItemCount and onBindViewHolder need no null check.
     */
    public ArrayList<AttentionUser> users = new ArrayList<>();
    public OnItemClickListener listener;

    public AttentionUserAdapter(Context context, int type, FamilyView familyView) {
        this.context = context;
        this.type = type;
        this.familyView = familyView;
    }

    public AttentionUserAdapter(Context context, AttentionUserView userView, ArrayList<AttentionUser> users) {
        this.context = context;
        this.userView = userView;
        if (users != null) {
            this.users = users;
        }
    }

    /**
     * Stores the caller's list itself and makes no notify call, so the caller refreshes the
     * RecyclerView afterwards, and later edits to that list appear on the next bind.
     */
    public void setUsers(ArrayList<AttentionUser> users) {
        this.users = users == null ? new ArrayList<>() : users;
    }

    public void setData(ArrayList<AttentionUser> users) {
        setUsers(users);
    }

    public ArrayList<AttentionUser> getData() {
        return users;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_attention_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final AttentionUser user = users.get(position);
        holder.name.setText(user.getUserName());
        holder.phone.setText(user.getPhone());
        // Each branch sets the visibility of both views, because a recycled holder otherwise keeps
        // whatever its previous row showed.
        if (familyView != null) {
            holder.select.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so it always passes the id, family id and
            // object of the user the row shows now.
            holder.delete.setOnClickListener(v -> familyView.confirmDelete(user.getId(), user.getFamilyId(), user));
        } else {
            holder.delete.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the mark's space in the row layout whether or not
            // the row is selected.
            holder.select.setVisibility(user.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the row is tapped, not captured at bind, so it stays
                // right after inserts or removals; it can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                listener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView phone;
        public View select;
        public TextView delete;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_attention_name);
            phone = itemView.findViewById(R.id.tv_attention_phone);
            select = itemView.findViewById(R.id.iv_attention_select);
            delete = itemView.findViewById(R.id.tv_attention_delete);
        }
    }
}
