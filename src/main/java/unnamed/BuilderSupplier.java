package unnamed;

public class BuilderSupplier implements Callback {
    public final BuilderHost.Builder builder;

    @Override
    public Object invoke() {
        BuilderHost.Builder current = this.builder;
        return BuilderHost.Builder.m(current);
    }

    public BuilderSupplier(BuilderHost.Builder builder) {

        this.builder = builder;
    }
}
