/*
 * Extends androidx.recyclerview.widget.b_2 and adds no members.
 */
package azul.dialog;

public final class DialogListAdapter extends androidx.recyclerview.widget.b_2 {
}
