// Stand-in for Play Integrity: preparing a token provider fails, as no Play Store answers here.
package com.google.android.play.core.integrity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * prepareIntegrityToken ignores its request and always fails at once with API_NOT_AVAILABLE,
 * whereas the Play Integrity library asks the Play Store to prepare a token provider.
 */
public class StandardIntegrityManager {
    /** StandardIntegrityErrorCode.API_NOT_AVAILABLE */
    public static final int API_NOT_AVAILABLE = -1;

    StandardIntegrityManager() {}

    public Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        return Tasks.forException(new ApiException(new Status(API_NOT_AVAILABLE, "Integrity API error (-1): Integrity API is not available.")));
    }

    public interface StandardIntegrityTokenProvider {
    }

    /** A token the provider would hand out (none does here). */
    public abstract static class StandardIntegrityToken {
        public abstract String token();
    }

    public static final class PrepareIntegrityTokenRequest {
        private final long cloudProjectNumber;

        private PrepareIntegrityTokenRequest(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private long cloudProjectNumber;

            public Builder setCloudProjectNumber(long cloudProjectNumber) {
                this.cloudProjectNumber = cloudProjectNumber;
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                return new PrepareIntegrityTokenRequest(cloudProjectNumber);
            }
        }
    }
}
