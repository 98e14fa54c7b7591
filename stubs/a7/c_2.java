// Stand-in for a Firebase In-App Messaging model class under its obfuscated name (a7.c_2): a campaign
// and its id.
package a7;

public class c_2 {
    private final String campaignId;

    public c_2(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
