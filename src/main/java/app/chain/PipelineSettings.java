/*
 * Holds one pipeline setup as references fixed at construction: a scope, a ChainSource, two
 * VariantFactory instances in the start and end slots, eight SingleFactory instances and a mutable
 * initialized flag. Values enter only through the twelve-argument constructor, and the no-argument
 * form routes through it with nulls. The class only stores the factories and defines no call order
 * among them.
 */
package app.chain;

import H7.o0_2;

import K2.A_2;
import K2.l_2;

public final class PipelineSettings implements R2.b_2 {
    public final o0_2 scope;
    public final ChainSource source;
    public final VariantFactory startFactory;
    public final SingleFactory midFactory;
    public final VariantFactory endFactory;
    public final SingleFactory thirdFactory;
    public final SingleFactory fourthFactory;
    public final SingleFactory fifthFactory;
    public final SingleFactory sixthFactory;
    public final SingleFactory seventhFactory;
    public final SingleFactory eighthFactory;
    public final SingleFactory ninthFactory;
    /**
     * The only non-final field. It starts false under both constructors, and any holder of the
     * object may change it.
     */
    public boolean initialized = false;

    public PipelineSettings() {
        // Passes null for all twelve fields. Because they are final, a default instance keeps
        // every reference null for its whole life.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final M2.c_2 createSession(A_2 adapter,
                                        l_2 config,
                                        S2.a_2 listener) {
        return null;
    }

    /**
     * Assigns each argument as given, with no null checks or copies, so callers share the factory
     * objects with this instance. Arguments map by position: the fourth is midFactory and the
     * fifth is endFactory.
     */
    public PipelineSettings(o0_2 scope,
                            ChainSource source,
                            VariantFactory startFactory,
                            SingleFactory midFactory,
                            VariantFactory endFactory,
                            SingleFactory thirdFactory,
                            SingleFactory fourthFactory,
                            SingleFactory fifthFactory,
                            SingleFactory sixthFactory,
                            SingleFactory seventhFactory,
                            SingleFactory eighthFactory,
                            SingleFactory ninthFactory) {
        this.scope = scope;
        this.source = source;
        this.startFactory = startFactory;
        this.midFactory = midFactory;
        this.endFactory = endFactory;
        this.thirdFactory = thirdFactory;
        this.fourthFactory = fourthFactory;
        this.fifthFactory = fifthFactory;
        this.sixthFactory = sixthFactory;
        this.seventhFactory = seventhFactory;
        this.eighthFactory = eighthFactory;
        this.ninthFactory = ninthFactory;
    }
}
