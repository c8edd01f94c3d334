package q9;

/** Stands in for Kotlin reflection's declaration descriptor visitor under the app's minified name (q9.m). */
public interface m_2<R, D> {
    R a(t9.k_2 descriptor, D data);

    R e(t9.E_2 descriptor, D data);

    R h(t9.L_2 descriptor, D data);

    R i(t9.V_2 descriptor, D data);

    R j(t9.K_2 descriptor, D data);

    R k(t9.A_2 descriptor, D data);

    R m(t9.C_2 descriptor, D data);

    R o(u_2 descriptor, D data);

    R q(t9.d_2 descriptor, D data);

    R r(t9.J_2 descriptor, D data);

    R s(t9.j_2 descriptor, D data);

    R t(t9.G_2 descriptor, D data);

    R v(t9.e_2 descriptor, D data);
}
