// Stand-in for Google Play Billing's offer details (R8 name ec.l): a is the offer token.
package ec;

public final class l {
  public final String a;

  public l(String offerToken) {
    this.a = offerToken;
  }
}
