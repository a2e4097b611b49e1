// Stand-in for Google Analytics' ecommerce Product (play-services-analytics, which no registry here
// serves): holds the product's fields for a hit that is never sent.
package com.google.android.gms.analytics.ecommerce;

public class Product {
    private String id;
    private String name;
    private String category;
    private String variant;
    private int quantity;
    private double price;

    public Product setId(String id) {
        this.id = id;
        return this;
    }

    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public Product setCategory(String category) {
        this.category = category;
        return this;
    }

    public Product setVariant(String variant) {
        this.variant = variant;
        return this;
    }

    public Product setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public Product setPrice(double price) {
        this.price = price;
        return this;
    }
}
