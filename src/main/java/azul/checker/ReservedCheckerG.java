package azul.checker;

public final class ReservedCheckerG {
}
