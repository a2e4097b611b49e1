/*
 * Operations the sports-equipment presenter drives on its screen: default and selected button text
 * and image, enabling, opening the equipment screen, the offline layout, and switching the right
 * side between an icon and price text.
 */
package com.ixrerex.easyjet.ui.ancillaries.fragment.sports;

public interface SportsEquipOptionsFragmentView {

    public void setButtonImageLeftDefaultSports();

    public void setButtonTextDefaultSports();

    public void disableSportsButton();

    public void enableSportsButton();

    public void setButtonTextSportsSelected(int numberOfSportsEquip);

    public void showOfflineLayout();

    public void goToSportsEquipScreen();

    public void showRightIconSportsButton();

    public void hideRightIconSportsButton();

    public void showRightPriceTextSportsButton();

    public void hideRightPriceTextSportsButton();

    /**
     * The text is shown as given; the presenter formats it as the currency code followed by the
     * amount to two decimals.
     */
    public void setRightPriceTextSportsButton(String priceText);

}
