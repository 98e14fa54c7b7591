/*
 * Extends RecyclerView.ItemDecoration and adds no members.
 */
package azul.dialog;

public final class DialogListAdapter extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
