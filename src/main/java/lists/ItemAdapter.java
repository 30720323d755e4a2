/*
 * Maps RecyclerView's adapter callbacks onto itemCount, bindHolder and createHolder, which
 * subclasses implement.
 */
package lists;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter under the app's own method names. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract int itemCount();

    public abstract void bindHolder(ItemHolder holder, int position);

    public abstract ItemHolder createHolder(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent passed to onCreateViewHolder is the RecyclerView itself, so the cast holds
        // for this adapter.
        RecyclerView recyclerView = (RecyclerView) parent;
        ItemHolder holder = createHolder(recyclerView);
        // Set after createHolder returns, so a holder's constructor cannot read ownerRecyclerView
        // yet.
        holder.ownerRecyclerView = recyclerView;
        return holder;
    }
}
