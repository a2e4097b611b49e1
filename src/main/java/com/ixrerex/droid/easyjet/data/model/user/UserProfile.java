/*
 * Models a user profile: UserProfile wraps one Profile holding saved payment cards, contact
 * details and a language string. Profile has getters and setters, while the outer profile field
 * has only a getter, so nothing shown here assigns it.
 */
package com.ixrerex.droid.easyjet.data.model.user;

import com.ixrerex.droid.easyjet.data.model.Contact;
import com.ixrerex.droid.easyjet.data.model.payment.Card;

import java.util.List;

public class UserProfile {
	/**
	 * Inner rather than static, so creating one with new requires an enclosing UserProfile
	 * instance.
	 */
	public class Profile {
        private List<Card> cards;
        private Contact contact;
        private String language;

        public List<Card> getCards() {
            return cards;
        }

        public Contact getContact() {
            return contact;
        }

        public String getLanguage() {
            return language;
        }

        public void setCards(List<Card> cards) {
            this.cards = cards;
        }

        public void setContact(Contact contact) {
            this.contact = contact;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }

    private Profile profile;

    public Profile getProfile() {
        return profile;
    }
}
