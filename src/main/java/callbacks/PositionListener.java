/*
 * A callback that receives the position of a clicked list item.
 */
package callbacks;

public interface PositionListener {
    void onItemClick(int position);
}
