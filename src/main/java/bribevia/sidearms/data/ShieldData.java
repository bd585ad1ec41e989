/*
 * Immutable value of three per-shield integers, a perfect window and two cooldowns, filled in by
 * ShieldDataLoader or by its built-in defaults.
 */
package bribevia.sidearms.data;

public class ShieldData {

    public final int perfectWindow;
    public final int perfectCooldown;
    public final int normalCooldown;

    public ShieldData(int perfectWindow, int perfectCooldown, int normalCooldown) {
        this.perfectWindow = perfectWindow;
        this.perfectCooldown = perfectCooldown;
        this.normalCooldown = normalCooldown;
    }
}
