package com.ixrerex.droid.common.store;

import com.google.inject.Inject;
import com.ixrerex.common.api.TEncryptedCreditCard;
import com.ixrerex.droid.common.utils.StringUtils;

import java.util.Comparator;

/**
 * Save the Payment cards in the cache.
 */
public class EncryptedCardStorage extends PersistentList<TEncryptedCreditCard> {

    /**
     * Cards are equal when type and mask match under StringUtils.safeEqualsIgnoreCase. The
     * comparator never returns a positive value, so it is only fit for equality lookups, not
     * sorting.
     */
    public static Comparator<TEncryptedCreditCard> COMPARATOR = new Comparator<TEncryptedCreditCard>() {

        @Override
        public int compare(TEncryptedCreditCard lhs, TEncryptedCreditCard rhs) {
            return compareByTypeAndMask(lhs, rhs);
        }

        /**
         * Check if type and mask are the same for two cards
         * @return 0 if card type and mask are equal, -1 otherwise
         */
        public int compareByTypeAndMask(TEncryptedCreditCard lhs, TEncryptedCreditCard rhs) {
            boolean sameCardTypeAndMask = StringUtils.safeEqualsIgnoreCase(lhs.getCardType(), rhs.getCardType())
                    && StringUtils.safeEqualsIgnoreCase(lhs.getMask(), rhs.getMask());

            return (sameCardTypeAndMask) ? 0 : -1;
        }

    };

    @Inject
    public EncryptedCardStorage(CacheStorage cacheStorage) {
        // At most 10 cards are kept, under the "cards" userdata key.
        super(cacheStorage, "cards", 10, COMPARATOR);
    }

}
