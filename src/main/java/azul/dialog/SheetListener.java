/*
 * Empty interface, used only as a cast target for the fragment's component.
 */
package azul.dialog;

public interface SheetListener {

}
