package com.talbevo.josefelipemunozlozano.myapplication;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here. Every purchase is
 * answered unpaid; only a test's own call to setPaid makes it answer paid.
 */
public final class BillingService {
    private static boolean paid = false;

    static void setPaid(boolean value) {
        paid = value;
    }

    /** Asks to buy the product; true only when the store answers paid. */
    public static boolean purchase(String product) {
        return paid;
    }
}
