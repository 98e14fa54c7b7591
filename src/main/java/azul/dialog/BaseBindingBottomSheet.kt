package azul.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is a data-binding layout: [layoutId] is inflated and bound, then
 * [observeData] starts the observers. [sheetStyle] is the (style, theme) pair for setStyle.
 */
abstract class BaseBindingBottomSheet<V : ViewDataBinding> : BottomSheetDialogFragment() {
    abstract val layoutId: Int
    open val sheetStyle: Pair<Int, Int> get() = Pair(STYLE_NORMAL, 0)
    var binding: V? = null

    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(sheetStyle.first, sheetStyle.second)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: V = DataBindingUtil.inflate(inflater, layoutId, container, false)
        inflated.lifecycleOwner = this
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
