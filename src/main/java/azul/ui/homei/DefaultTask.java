package azul.ui.homei;

/**
 * Task whose action does nothing.
 */
public final class DefaultTask implements u5.a_2 {
    public final int type;

    public DefaultTask(int i) {
        this.type = i;
    }

    private final void noOp() {
    }

    /**
     * Every type, including 0, returns with no effect.
     */
    @Override
    public final void a() {
        switch (type) {
            case 0:
                int i = MainAzulActivity.DEFAULT_REQUEST_CODE;
                return;
        }
    }
}
