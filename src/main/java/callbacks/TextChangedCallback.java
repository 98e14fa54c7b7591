package callbacks;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text watcher a binding attaches to an input: each change goes to the binding, with the id that
 * tells its inputs apart.
 */
public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    final Listener listener;
    final int sourceId;

    public TextChangedCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        listener._internalCallbackOnTextChanged(sourceId, text, start, before, count);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count);
    }
}
