package azul.checker;

public final class ReservedCheckerF {
}
