// Stand-in for Glide's EngineJob under an invented name.
package load;

public interface LoadJob {
}
