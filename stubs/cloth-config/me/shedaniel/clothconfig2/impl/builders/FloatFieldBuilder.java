// Stand-in for Cloth Config's number entry builder.
package me.shedaniel.clothconfig2.impl.builders;

import net.minecraft.network.chat.Component;

public class FloatFieldBuilder extends FieldBuilder<Float, FloatFieldBuilder> {
    public FloatFieldBuilder(Component fieldName, float value) { super(fieldName, value); }
}
