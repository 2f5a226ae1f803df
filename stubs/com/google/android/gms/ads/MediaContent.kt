// Stand-in for the Google Mobile Ads SDK's MediaContent, which only Google's own Maven repository
// serves: the ad's video or main image, handed to a MediaView.
package com.google.android.gms.ads

interface MediaContent
