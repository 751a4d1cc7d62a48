// Stand-in for Minecraft's AbstractContainerScreen, in a 320x240 window.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class AbstractContainerScreen<T> extends Screen {
    protected int leftPos = 72;
    protected int topPos = 37;
    private final T menu;

    protected AbstractContainerScreen(T menu) { this.menu = menu; }
    public T getMenu() { return menu; }
}
