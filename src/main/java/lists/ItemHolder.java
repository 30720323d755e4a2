/*
 * ViewHolder base whose ownerRecyclerView is set by ItemAdapter after creation and is null before
 * that.
 */
package lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView holder that knows the RecyclerView it was created for. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public RecyclerView ownerRecyclerView;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
