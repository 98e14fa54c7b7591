// Stand-in for a Firebase In-App Messaging model class under its obfuscated name (a7.o_2): the
// fetched campaigns response.
package a7;

public class o_2 {
}
