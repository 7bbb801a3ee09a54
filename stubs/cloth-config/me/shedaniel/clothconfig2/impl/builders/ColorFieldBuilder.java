// Stand-in for Cloth Config's RGB entry builder.
package me.shedaniel.clothconfig2.impl.builders;

import net.minecraft.network.chat.Component;

public class ColorFieldBuilder extends FieldBuilder<Integer, ColorFieldBuilder> {
    public ColorFieldBuilder(Component fieldName, int value) { super(fieldName, value); }
}
