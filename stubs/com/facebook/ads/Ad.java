// Stand-in for Facebook Audience Network's ad, as its listeners receive it.
package com.facebook.ads;

public interface Ad {
}
