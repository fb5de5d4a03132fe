// Stand-in for the AnyThink ad SDK (com.anythink), an ad service that is not rebuilt here: it
// initialises and answers every load with a load failure, as a network with nothing to fill does.
package com.anythink.core.api;

/** What a shown ad was; this stand-in shows none. */
public class ATAdInfo {
}
