package azul.checker

import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout

object ViewHelper {
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    /** Marks the field with the message while its text is empty, and clears the mark otherwise. */
    fun validate(layout: TextInputLayout, text: String, message: String) = FieldValidator.validate(layout, text, message, true)
}
