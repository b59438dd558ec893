// Stand-in for the ad service's ad model: the ad an interstitial shows.
package com.inappertising.ads.ad.models;

public class Ad {
}
