package com.tools.flashalert.consent

// The consent form service (Google UMP) isn't part of this build; only this type name is referenced.
class GoogleMobileAdsConsentManager
