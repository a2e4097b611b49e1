package garnofen.core.utils

// Extension function to safely parse a string to DiscountChipMechanicType
fun String?.toDiscountChipMechanicType(defaultMechanicType: DiscountChipMechanicType = DiscountChipMechanicType.PERCENTAGE): DiscountChipMechanicType {
    return if (this != null) {
        try {
            // Matching ignores case, so "monetary" becomes MONETARY. uppercase() does not depend
            // on the device locale.
            DiscountChipMechanicType.valueOf(this.uppercase())
        } catch (e: IllegalArgumentException) {
            // Unknown names give the default instead of throwing, and so does null.
            defaultMechanicType
        }
    } else {
        defaultMechanicType
    }
}

// Extension function to safely parse a string to LoyaltyBannerMechanicType
fun String?.toLoyaltyMechanicType(defaultMechanicType: LoyaltyBannerMechanicType = LoyaltyBannerMechanicType.NONE): LoyaltyBannerMechanicType {
    return if (this != null) {
        try {
            // The default here is NONE, while the discount and sales parsers default to
            // PERCENTAGE.
            LoyaltyBannerMechanicType.valueOf(this.uppercase())
        } catch (e: IllegalArgumentException) {
            defaultMechanicType
        }
    } else {
        defaultMechanicType
    }
}

// Extension function to safely parse a string to SalesBannerMechanicType
fun String?.toSalesMechanicTypeEnum(defaultSalesMechanicType: SalesBannerMechanicType = SalesBannerMechanicType.PERCENTAGE): SalesBannerMechanicType {
    return if (this != null) {
        try {
            SalesBannerMechanicType.valueOf(this.uppercase())
        } catch (e: IllegalArgumentException) {
            defaultSalesMechanicType
        }
    } else {
        defaultSalesMechanicType
    }
}
