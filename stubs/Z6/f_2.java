// Stand-in for a Firebase In-App Messaging model class under its obfuscated name (Z6.f_2): a
// triggered in-app message.
package Z6;

public class f_2 {
}
