/*
 * Handles three support-screen buttons, selected by kind. Kind 0 closes the activity, and kind 1
 * opens the support URL from the saved config. Any other value validates the email and message
 * fields and sends them as a comment. Sending launches a coroutine, so onClick returns before the
 * request finishes.
 */
package azul.azul.ui.support;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import config.AppConfig;

import azul.R;

import app.model.LoginRes;
import app.model.User;

import request.CommentRequest;

import azul.azul.ui.azul.ui.ExceptionHandler;
import azul.azul.ui.azul.ui.GeneralViewModel;
import azul.azul.ui.azul.ui.SendCommentCoroutine;

import azul.base.CipherUtilsKt;

public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final SupportActivity activity;

    public SupportClickListener(SupportActivity supportActivity, int kind) {
        this.kind = kind;
        this.activity = supportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    this.activity.finish();
                    return;
                }
            case 1:
                {
                    AppConfig config;
                    String supportUrl = (config = this.activity.getPreferenceManager().getConfig()) != null ? config.getSupportUrl() : null;
                    // Without a saved config there is no link to open.
                    if (supportUrl == null) return;
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(supportUrl)));
                    return;
                }
            default:
                {
                    String email;
                    String trimmedMessage;
                    Editable emailInput = this.activity.getBinding().titleInput.getText();
                    // Empty input and null text both end up as the empty string, so the length
                    // checks below cover both cases.
                    String message = "";
                    if (emailInput != null) {
                        // Surrounding whitespace is trimmed, so an input of only spaces counts as
                        // empty.
                        email = StringsKt.trim(emailInput.toString()).toString();
                    } else {
                        email = null;
                    }
                    if (email == null) {
                        email = "";
                    }
                    Editable messageInput = this.activity.getBinding().descriptionInput.getText();
                    if (messageInput != null) {
                        trimmedMessage = StringsKt.trim(messageInput.toString()).toString();
                    } else {
                        trimmedMessage = null;
                    }
                    if (trimmedMessage != null) {
                        message = trimmedMessage;
                    }
                    // Both fields are checked before returning, so one click shows an error on
                    // each invalid field.
                    boolean valid = true;
                    if (email.length() == 0) {
                        this.activity.getBinding().titleLayout.setError(this.activity.getString(R.string.email_required));
                        valid = false;
                    } else {
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            this.activity.getBinding().titleLayout.setError(this.activity.getString(R.string.invalid_email));
                            valid = false;
                        }
                    }
                    if (message.length() == 0) {
                        this.activity.getBinding().descriptionLayout.setError(this.activity.getString(R.string.message_required));
                        valid = false;
                    } else if (message.length() < 10) {
                        this.activity.getBinding().descriptionLayout.setError(this.activity.getString(R.string.message_too_short));
                        valid = false;
                    }
                    // Nothing is sent while either field has failed a check.
                    if (!valid) {
                        return;
                    }
                    // Both fields are read and trimmed again; they already passed validation, so
                    // these are the non-empty values checked above.
                    String emailText = StringsKt.trim(String.valueOf(this.activity.getBinding().titleInput.getText())).toString();
                    String messageText = StringsKt.trim(String.valueOf(this.activity.getBinding().descriptionInput.getText())).toString();
                    GeneralViewModel generalViewModel = this.activity.viewModel.getValue();
                    String androidId = CipherUtilsKt.getAndroidId(this.activity);
                    LoginRes loginRes = this.activity.getPreferenceManager().getLoginRes();
                    User user;
                    // A missing login or user gives a null id, which String.valueOf turns into the
                    // text null rather than an empty field.
                    String id = (loginRes == null || (user = loginRes.getUser()) == null) ? null : user.getId();
                    String userId = String.valueOf(id);
                    // Argument order is device id, user id, email, then message.
                    CommentRequest request = new CommentRequest(androidId, userId, emailText, messageText);
                    // The coroutine runs in the view model's scope, so it continues after this
                    // click but is cancelled with the view model. Uncaught failures are passed to
                    // ExceptionHandler.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(generalViewModel), new ExceptionHandler(generalViewModel), CoroutineStart.DEFAULT, new SendCommentCoroutine(generalViewModel, request));
                    return;
                }
        }
    }
}
