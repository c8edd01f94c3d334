package com.google.errorprone.annotations;

/** Stands in for Google's internal annotation that Play services' classes carry; no served artifact holds it. */
public @interface ResultIgnorabilityUnspecified {
}
