package azul.checker

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FieldValidatorTest {
    private val layout = TextInputLayout(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), azul.R.style.Theme_MaterialComponents_Light)
    )

    @Test
    fun marksAnEmptyOrFailedFieldAndClearsAValidOne() {
        FieldValidator.validate(layout, "", "bad e-mail", true)
        assertEquals("bad e-mail", layout.error)
        FieldValidator.validate(layout, "someone", "bad e-mail", false)
        assertEquals("bad e-mail", layout.error)
        FieldValidator.validate(layout, "someone@example.test", "bad e-mail", true)
        assertNull(layout.error)
    }
}
