// Stand-in for Glide's Engine under an invented name.
package load;

public interface LoadOwner {
}
