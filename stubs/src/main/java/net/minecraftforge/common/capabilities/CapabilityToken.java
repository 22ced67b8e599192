// Stand-in for Forge's CapabilityToken: carries a capability's type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
}
