/*
 * Fills a dd5 message field by field through chained calls, starting from the instance that
 * dd5.G0() supplies to the iwa superclass. Data moves one way: the caller's String, long, int,
 * boolean, ad5 or cd5 value goes unchanged into a single static dd5 method, together with the
 * inherited field u cast to dd5. The setters share only that field u, so every call in a chain
 * edits the same message. No setter in this class reads a value back or checks its argument.
 */
package unnamed;

/**
 * Fluent builder over a dd5 message kept in the inherited field u. Every setter calls q() first,
 * then writes one field through a static dd5 accessor, then returns this so calls can chain.
 */
final public class ConfigBuilder3 extends iwa implements vxa {
    /**
     * The marker argument is not read. The builder always starts from the instance returned by
     * dd5.G0().
     */
    public ConfigBuilder3(xb5 marker) {
        // The result of dd5.G0() goes straight to iwa's constructor, and marker is never read. A
        // null marker therefore passes through this constructor without effect.
        super(dd5.G0());
    }

    /**
     * Setter names do not line up with accessor names (C0 writes through V, u through S0). Find
     * which field a setter touches by reading its body, not by its letters.
     */
    public final ConfigBuilder3 A0(String value) {
        // Each setter calls q() before it touches u, and none skips it. A new setter should keep
        // that order.
        this.q();
        // The String is passed as given, with no null or empty check here. What a null does is up
        // to dd5.b1 alone.
        dd5.b1((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 C(String value) {
        this.q();
        // C and C0 share a letter but are unrelated. C writes a String through M0, while C0 writes
        // a long through V.
        dd5.M0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 C0(long value) {
        this.q();
        // Long values go through with no range check. For example, C0(-1L) hands -1 directly to
        // dd5.V, and any limit would have to come from dd5.
        dd5.V((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 D(long value) {
        this.q();
        dd5.h0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 D0(long value) {
        this.q();
        dd5.Z((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 E(long value) {
        this.q();
        dd5.X0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 E0(long value) {
        this.q();
        dd5.a0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 F(long value) {
        this.q();
        dd5.i0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 F0(boolean value) {
        this.q();
        // F0 is the only boolean setter, and it writes through t0.
        dd5.t0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 G(long value) {
        this.q();
        dd5.W((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 G0(String value) {
        this.q();
        dd5.s0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 H(long value) {
        this.q();
        dd5.U((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 H0(long value) {
        this.q();
        dd5.u0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 I(long value) {
        this.q();
        dd5.Q((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 I0(long value) {
        this.q();
        dd5.q0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 J(long value) {
        this.q();
        dd5.T((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 J0(long value) {
        this.q();
        dd5.p0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 K(long value) {
        this.q();
        dd5.S((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 K0(String value) {
        this.q();
        dd5.Y((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 L0(String value) {
        this.q();
        dd5.a1((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 M(long value) {
        this.q();
        dd5.P((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 M0(long value) {
        this.q();
        dd5.Y0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 N(long value) {
        this.q();
        dd5.V0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 N0(long value) {
        this.q();
        dd5.R0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 O(long value) {
        this.q();
        dd5.R((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 P(long value) {
        this.q();
        dd5.T0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 R(long value) {
        this.q();
        dd5.U0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 S(long value) {
        this.q();
        dd5.b0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 T(long value) {
        this.q();
        dd5.n0((dd5)this.u, value);
        return this;
    }

    /**
     * W and f0 both take an ad5 but write through different accessors, c0 and d0. They set
     * different fields and cannot be swapped.
     */
    public final ConfigBuilder3 W(ad5 value) {
        this.q();
        // Passing the same ad5 object to both W and f0 fills two separate fields with it, one
        // through c0 and one through d0.
        dd5.c0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 X(long value) {
        this.q();
        dd5.d1((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 Y(long value) {
        this.q();
        dd5.W0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 Z(long value) {
        this.q();
        dd5.Z0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 a0(long value) {
        this.q();
        dd5.M((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 b0(long value) {
        this.q();
        dd5.c1((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 c0(long value) {
        this.q();
        dd5.O((dd5)this.u, value);
        return this;
    }

    /**
     * The only setter that takes a cd5 value.
     */
    public final ConfigBuilder3 d0(cd5 value) {
        this.q();
        // Accessor names are crossed here. The builder's d0 calls dd5.f0, while the builder's f0
        // calls dd5.d0.
        dd5.f0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 e0(String value) {
        this.q();
        dd5.N((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 f0(ad5 value) {
        this.q();
        dd5.d0((dd5)this.u, value);
        return this;
    }

    /**
     * The int setters g0 to m0 each go to their own accessor in the z0 to F0 group.
     */
    public final ConfigBuilder3 g0(int value) {
        this.q();
        // These setters take an int, so a caller holding a long must cast it explicitly at the
        // call site. Java will not narrow it on its own.
        dd5.A0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 h0(int value) {
        this.q();
        dd5.F0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 i0(int value) {
        this.q();
        dd5.B0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 j0(int value) {
        this.q();
        dd5.D0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 k0(int value) {
        this.q();
        dd5.E0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 l0(int value) {
        this.q();
        dd5.C0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 m0(int value) {
        this.q();
        dd5.z0((dd5)this.u, value);
        return this;
    }

    /**
     * The only setter without a value. It calls dd5.e0 on the message alone.
     */
    public final ConfigBuilder3 n0() {
        this.q();
        // n0 passes only the message, so whatever field dd5.e0 changes, and to what value, is
        // decided entirely inside dd5.e0.
        dd5.e0((dd5)this.u);
        return this;
    }

    public final ConfigBuilder3 o0(long value) {
        this.q();
        dd5.j0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 p0(String value) {
        this.q();
        dd5.l0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 q0(long value) {
        this.q();
        dd5.k0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 r0(long value) {
        this.q();
        dd5.o0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 s0(String value) {
        this.q();
        dd5.r0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 t0(String value) {
        this.q();
        dd5.N0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 u(long value) {
        this.q();
        // The method u has the same name as the field u. Java keeps field and method names apart,
        // so this.u here is the inherited message, not this method. For example, u(5L) writes 5
        // through S0.
        dd5.S0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 u0(String value) {
        this.q();
        dd5.X((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 v0(long value) {
        this.q();
        dd5.O0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 w0(long value) {
        this.q();
        dd5.g0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 x0(long value) {
        this.q();
        dd5.Q0((dd5)this.u, value);
        return this;
    }

    public final ConfigBuilder3 y0(long value) {
        this.q();
        dd5.P0((dd5)this.u, value);
        // Every setter returns the same builder, so a chain such as new
        // ConfigBuilder3(m).A0("x").C0(3L) writes both values into one message, in call order.
        // Calling the same setter twice goes through its accessor twice.
        return this;
    }
}
