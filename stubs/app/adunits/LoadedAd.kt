// Stand-in for a loaded ad of Mobile Ads preloading under an invented name (never produced here).
package app.adunits

interface LoadedAd
