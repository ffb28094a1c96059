/*
 * Immutable holder of one router's brand, model, default login name and password. All four are set
 * once in the constructor and only read back through getters.
 */
package com.brilevia.allwifirouter;

/**
 * A router's default login, read from one of the routersData arrays.
 */
public class Router {
    private final String brand;
    private final String model;
    private final String username;
    private final String password;

    public Router(String brand, String model, String username, String password) {
        this.brand = brand;
        this.model = model;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
