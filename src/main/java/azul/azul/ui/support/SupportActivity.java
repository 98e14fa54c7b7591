package azul.azul.ui.support;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ToolbarFormBinding;
import azul.R;
import azul.azul.ui.azul.ui.GeneralViewModel;
import azul.base.BaseViewModel;
import azul.checker.LiveDataObserver;
import dialog.DialogHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The support form (activity_support): an e-mail and a message of at least 10 characters, checked
 * and sent by SupportClickListener (0 back, 1 the configured support page, 2 send). Typing clears
 * a field's error. A sent message closes the form; a failed send shows the error.
 */
public final class SupportActivity extends SupportBaseActivity<ToolbarFormBinding> {
    public final Lazy<GeneralViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(GeneralViewModel.class));

    @Override
    public BaseViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_support;
    }

    @Override
    public void setupViews() {
        ToolbarFormBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new SupportClickListener(this, 0));
        findViewById(R.id.btn_support_link).setOnClickListener(new SupportClickListener(this, 1));
        binding.saveButton.setOnClickListener(new SupportClickListener(this, 2));
        binding.titleInput.addTextChangedListener(new SupportTextWatcher(new SupportCallback(this, 1)));
        binding.descriptionInput.addTextChangedListener(new SupportTextWatcher(new SupportCallback(this, 2)));

        GeneralViewModel model = viewModel.getValue();
        LiveDataObserver.INSTANCE.observe(this, model.getResult(), result -> {
            if (Boolean.TRUE.equals(result)) new SupportCallback(this, 0).invoke();
            return Unit.INSTANCE;
        });
        LiveDataObserver.INSTANCE.observe(this, model.getErrorLiveData(), error -> {
            DialogHelper.INSTANCE.show(this, getString(R.string.oops), String.valueOf(error.getMessage()), getString(R.string.ok), null, null);
            return Unit.INSTANCE;
        });
    }
}
