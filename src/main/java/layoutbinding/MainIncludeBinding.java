package layoutbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding.RecyclerPanelBinding;

/**
 * The server panel as fragment_main includes it (bottom_sheet_country): the binding the mapper
 * makes for that layout is one, so the main screen reaches it as its header.
 */
public abstract class MainIncludeBinding extends RecyclerPanelBinding {
    public MainIncludeBinding(DataBindingComponent component, View root, MaterialButton actionButton, ConstraintLayout contentLayout, RecyclerView itemList, View divider) {
        super(component, root, actionButton, contentLayout, itemList, divider);
    }
}
