/*
 * Reasons the battlefield game can be interrupted, each with a main text code and a sub text code;
 * none has an empty main code, and only error_loading_ads has a sub code, the others null.
 */
package velvora.studios.occupation.battlefield;

public enum BattlefieldGameInterruptionType {

    none("", null),

    end_of_game("interruption_end_of_game", null),

    youre_dead("interruption_youre_dead", null),

    error_loading_ads("interruption_error_loading_ads", "interruption_error_loading_ads_small");


    private final String mainTextCode;

    private final String subTextCode;

    BattlefieldGameInterruptionType(final String mainTextCode, final String subTextCode) {
        this.mainTextCode = mainTextCode;
        this.subTextCode = subTextCode;
    }

    public String getMainTextCode() {
        return mainTextCode;
    }

    public String getSubTextCode() {
        return subTextCode;
    }

}
