package components;

/** Stand-in for Hilt's GeneratedComponent marker: EntryPoints.get casts objects of this type. */
public interface ComponentBuilder extends dagger.hilt.internal.GeneratedComponent {
}
