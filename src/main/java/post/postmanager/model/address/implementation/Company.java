package post.postmanager.model.address.implementation;

import post.postmanager.model.address.IAddress;

/**
 * This address represents a special address, which includes a company.
 * So this class extends the class IAddress.
 */
public class Company extends IAddress {
    /* Using Variables see IADdress */
 
}
