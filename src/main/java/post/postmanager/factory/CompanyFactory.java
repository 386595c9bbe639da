/*
 * Creates and returns a new IAddress without setting any of its fields.
 */
package post.postmanager.factory;

import post.postmanager.model.address.IAddress;

public class CompanyFactory {
    public static IAddress createCompany(String name,String address,String city,String number){
        IAddress company = new IAddress();
        return company;
    }
}
