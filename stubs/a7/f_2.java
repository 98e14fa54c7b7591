// Stand-in for a Firebase In-App Messaging model class under its obfuscated name (a7.f_2): c() gives
// the campaigns it holds.
package a7;

import java.util.List;

public class f_2 {
    private final List<c_2> campaigns;

    public f_2(List<c_2> campaigns) {
        this.campaigns = campaigns;
    }

    public List<c_2> c() {
        return campaigns;
    }
}
