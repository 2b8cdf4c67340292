/*
 * Component factory whose fixed type code picks which registrar static method builds the component
 * from the container. Codes 0 to 2 select one of three TransportRegistrar methods, and every other
 * value falls through to FirebaseInstallationsRegistrar.
 */
package app.registry;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class RegistrarFactory implements ComponentFactory {
    public final int type;

    @Override
    public final Object create(ComponentContainer container) {
        // Any type outside 0, 1 and 2, negatives included, reaches the default branch rather than
        // failing.
        switch (type) {
            case 0:
                return TransportRegistrar.fenritor_o00OOoo(container);
            case 1:
                return TransportRegistrar.vicohome_1789958764_0o00OOoo0(container);
            case 2:
                return TransportRegistrar.vicohome_1789958764_0o00OOoOo(container);
            default:
                return FirebaseInstallationsRegistrar.vicohome_1789958764_0o00OOoOo(container);
        }
    }

    public RegistrarFactory(int i) {
        this.type = i;
    }
}
