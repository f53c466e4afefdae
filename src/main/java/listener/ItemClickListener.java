package listener;

/** A list row was tapped at {@code pos}. */
public interface ItemClickListener {
    /**
     * pos is the tapped row's index in the shown list.
     */
    void onItemClick(int pos);
}
