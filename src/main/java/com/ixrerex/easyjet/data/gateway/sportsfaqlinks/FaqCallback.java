package com.ixrerex.easyjet.data.gateway.sportsfaqlinks;

/**
 * Declares no methods; the links callback contract is FaqCallback$OnFaqLinks.
 */
public interface FaqCallback {
}
